/*
 * Observes the article's PerViewRubric. For each non-null value it loads the rubric image into the
 * fragment's header image with center crop, through an ArticleImageSetter. It then replaces the
 * fragment adapter's items with the parsed description. Null values are ignored entirely.
 */
package article.screen;

import androidx.appcompat.widget.AppCompatImageView;

import n.a.a.f.d.b.r.rubric.PerViewRubric;
import app.model.ImageLoader;
import app.ui.binding.ArticleBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.article.ArticleFragment;
import ua.com.wl.presentation.screens.article.ArticleImageSetter;
import ua.com.wl.utils.ScaleType;

public final class ArticleObserver implements Observer {
    public final ArticleFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ArticleFragment articleFragment = this.fragment;
        PerViewRubric perViewRubric = (PerViewRubric) obj;
        Intrinsics.checkNotNullParameter(articleFragment, "this$0");
        if (perViewRubric != null) {
            ArticleBinding articleBinding = (ArticleBinding) articleFragment.binding;
            AppCompatImageView appCompatImageView;
            // A missing binding or image view, for example when no view exists, skips only the
            // image load; the adapter is still updated below.
            if (!(articleBinding == null || (appCompatImageView = articleBinding.imageView) == null)) {
                ImageLoader.loadImageWithDefaults$default(appCompatImageView, perViewRubric.getImage(), null, null, null, ScaleType.CENTER_CROP, null, new ArticleImageSetter(appCompatImageView), 68);
            }
            // Runs whether or not the image was loaded, so the description list tracks every
            // non-null rubric.
            articleFragment.adapter.setItems(perViewRubric.parseDescription());
        }
    }

    public ArticleObserver(ArticleFragment articleFragment) {
        this.fragment = articleFragment;
    }
}
