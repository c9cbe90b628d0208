/*
 * Small binding adapters that apply settings to a RecyclerView: change animations, fixed size and
 * nested scrolling. They also add decorations and set layout managers built by factories, each of
 * which receives the RecyclerView itself. Each call acts on the view at once and keeps no state.
 */
package app.ui.binding2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.presentation.decoration.DecorationFactory;
import app.ui.recycler.layout.LayoutManagerProvider;

public final class RecyclerViewBindings {
	public static final void setItemAnimationsEnabled(@NotNull RecyclerView recyclerView, boolean itemAnimation) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		RecyclerView.ItemAnimator it = recyclerView.getItemAnimator();
		// Only a SimpleItemAnimator can turn change animations on or off by themselves. A missing
		// or different animator is removed entirely, whatever itemAnimation says.
		if (it instanceof SimpleItemAnimator) {
			((SimpleItemAnimator)it).setSupportsChangeAnimations(itemAnimation);
		} else {
			recyclerView.setItemAnimator(null);
		}
	
	}
	public static final void setFixedSize(@NotNull RecyclerView recyclerView, boolean fixedSize) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		recyclerView.setHasFixedSize(fixedSize);
	}
	public static final void addDecoration(@NotNull RecyclerView recyclerView, @NotNull DecorationFactory factory) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		Intrinsics.checkNotNullParameter(factory, "factory");
		// Each call adds one more decoration, so binding again stacks decorations instead of
		// replacing the earlier one.
		recyclerView.addItemDecoration(factory.createItemDecoration(recyclerView));
	}
	public static final void setLayoutManagerFrom(@NotNull RecyclerView recyclerView, @NotNull LayoutManagerProvider factory) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		Intrinsics.checkNotNullParameter(factory, "factory");
		// Replaces any layout manager the view already had.
		recyclerView.setLayoutManager(factory.createLayoutManager(recyclerView));
	}
	public static final void setNestedScrollingEnabled(@NotNull RecyclerView recyclerView, boolean enabled) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		recyclerView.setNestedScrollingEnabled(enabled);
	}
}
