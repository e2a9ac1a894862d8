// Stand-in for EasyFlipViewPager's BookFlipPageTransformer2 (not served by any registry): a simple
// page flip for ViewPager2. Pages stay in place; the page before the current position turns about
// its left edge and lies on top, the page after it lies beneath, grown from the scale amount
// (percent) to full size as it comes forward when scaling is enabled.
package com.wajahatkarim3.easyflipviewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class BookFlipPageTransformer2 implements ViewPager2.PageTransformer {
    private boolean enableScale;
    private float scaleAmountPercent;

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public void setScaleAmountPercent(float scaleAmountPercent) {
        this.scaleAmountPercent = scaleAmountPercent;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            return;
        }
        page.setAlpha(1f);
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(page.getWidth() * 20f);
        if (position <= 0f) {
            page.setTranslationZ(1f);
            page.setPivotX(0f);
            page.setPivotY(page.getHeight() / 2f);
            page.setRotationY(90f * position);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            page.setTranslationZ(0f);
            page.setRotationY(0f);
            float scale = enableScale ? 1f - scaleAmountPercent / 100f * position : 1f;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
