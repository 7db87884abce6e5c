/*
 * Inflates or wraps fragment_dial_library_list, whose root must be a FrameLayout, and resolves two
 * required children: the DataLceView lce_view and recycler_view. bind looks for lce_view first, so
 * when both are missing only lce_view is named in the NullPointerException. A successful bind
 * returns a binding that holds the root and both children, and both inflate overloads end in bind.
 */
package com.garmetor.wristband.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.DataLceView;

/**
 * Binding for fragment_dial_library_list, the list page shared by the dial library and the game packets.
 */
public final class FragmentDialLibraryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DataLceView lceView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDialLibraryListBinding(@NonNull FrameLayout rootView,
      @NonNull DataLceView lceView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lceView = lceView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped for lack of LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_dial_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialLibraryListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still naming the missing view,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.lce_view;
      // Assigning the generic result casts it to DataLceView, so a view with this id of another
      // class throws ClassCastException.
      DataLceView lceView = ViewBindings.findChildViewById(rootView, id);
      if (lceView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentDialLibraryListBinding((FrameLayout) rootView, lceView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
