/*
 * Looks up the activity's five view fields by id and assigns them, then clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup through
 * findRequiredViewAsType fails if the id is missing or the view has a different type.
 */
package cz.zentelin.androidapp.presentation.home.library;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.zentelin.androidapp.R;

public class LibraryActivity_ViewBinding implements Unbinder {
  private LibraryActivity target;

  public LibraryActivity_ViewBinding(LibraryActivity target) {
    // Uses the whole window hierarchy as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public LibraryActivity_ViewBinding(LibraryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.playerLabel = Utils.findRequiredViewAsType(source, R.id.player_label, "field 'playerLabel'", TextView.class);
    target.libraryList = Utils.findRequiredViewAsType(source, R.id.library_list, "field 'libraryList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyListHint = Utils.findRequiredViewAsType(source, R.id.empty_list_hint, "field 'emptyListHint'", TextView.class);
  }

  @Override
  public void unbind() {
    LibraryActivity target = this.target;
    // unbind works only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later unbind hits the check above.
    this.target = null;

    target.toolbar = null;
    target.playerLabel = null;
    target.libraryList = null;
    target.swipeRefreshLayout = null;
    target.emptyListHint = null;
  }
}
