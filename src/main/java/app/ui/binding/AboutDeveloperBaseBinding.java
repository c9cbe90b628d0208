/*
 * Holds the four views of the about-developer layout in fields set once by the constructor, which
 * passes the binding component, the root and the local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The views of the about-developer layout that the screen reaches: the developer's link, the version
 * line, the logo and its caption.
 */
public abstract class AboutDeveloperBaseBinding extends ViewDataBinding {
    public final MaterialTextView aboutDeveloperLink;
    public final MaterialTextView aboutDeveloperVersion;
    public final AppCompatImageView logoImage;
    public final MaterialTextView captionText;
    /**
     * Starts at -1, with every bit set, and nothing in this class changes it.
     */
    public long mDirtyFlags = -1L;

    protected AboutDeveloperBaseBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialTextView aboutDeveloperLink, MaterialTextView aboutDeveloperVersion,
            AppCompatImageView logoImage, MaterialTextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.aboutDeveloperLink = aboutDeveloperLink;
        this.aboutDeveloperVersion = aboutDeveloperVersion;
        this.logoImage = logoImage;
        this.captionText = captionText;
    }
}
