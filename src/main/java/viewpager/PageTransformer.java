package viewpager;

import android.view.View;

public interface PageTransformer {

    /**
     * 根据页面位置对视图进行转换。
     *
     * @param page     需要转换的视图。
     * @param position 页面的当前位置。
     */
    void transformPage(View page, float position);
}
