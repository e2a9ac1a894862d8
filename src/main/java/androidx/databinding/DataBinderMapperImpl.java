package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates (a build with the data-binding compiler
 * would generate it): it merges in the app's own mapper, which brings its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorriren.www.DataBinderMapperImpl());
    }
}
