#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun-plugin in generate-sources, from the project root):
# takes the build folder (target by default); unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the class
# path, and links the app's resources with every library's through Debian's aapt, which writes R for
# the app and each library, the resources apk and Robolectric's test_config.properties.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "android.sh: needs aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-x"

# unpack one AAR's classes (classes.jar and libs/*.jar) into a class folder
unpack() { # aar, folder to unpack it to, class folder
    rm -rf "$2"; mkdir -p "$2"
    unzip -q -o "$1" -d "$2"
    for jar in "$2"/classes.jar "$2"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$3"
    done
    return 0
}

packages=()
resdirs=()
for aar in "$T"/aar/main/*/*.aar; do
    name=$(basename "$aar" .aar)
    x="$T/aar-x/$name"
    [ -f "$x/.done" ] || { unpack "$aar" "$x" "$T/classes"; touch "$x/.done"; }
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    if [ -d "$x/res" ]; then
        # aapt 10 does not know <id name="x"/> (lifecycle, savedstate): write it the old way
        { grep -rl "<id name=" "$x/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
        resdirs+=(-S "$x/res")
    fi
done
# test-only AARs (androidx.test:monitor from Robolectric) go to the test class path
for aar in "$T"/aar/test/*/*.aar; do
    name=$(basename "$aar" .aar)
    [ -d "$T/aar-x/$name" ] && continue
    x="$T/aar-x/test-$name"
    [ -f "$x/.done" ] || { unpack "$aar" "$x" "$T/test-classes"; touch "$x/.done"; }
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

abs=$(cd "$T" && pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$abs/resources.ap_
android_custom_package=com.dorriren.www
EOF
