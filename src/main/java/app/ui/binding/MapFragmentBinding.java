/*
 * Base binding for a map screen. It exposes the controls row, the locate and zoom buttons, the
 * info card and the marker image as public final fields, and adds a view-model field. The
 * constructor lets the base class take the root, then stores the views it receives.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;

public abstract class MapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat controlsLayout;

  @NonNull
  public final FloatingActionButton locateButton;

  @NonNull
  public final FloatingActionButton zoomButton;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final AppCompatImageView markerImage;

  /**
   * Holds the screen's view model for binding expressions. Nothing in this class assigns it, so it
   * starts out null.
   */
  public MapFragmentVM mViewModel;

  public MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat controlsLayout, FloatingActionButton locateButton,
      FloatingActionButton zoomButton, AppCompatImageView markerImage,
      FragmentContainerView mapContainer, MaterialCardView infoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsLayout = controlsLayout;
    this.locateButton = locateButton;
    this.zoomButton = zoomButton;
    this.markerImage = markerImage;
    this.infoCard = infoCard;
  }
}
