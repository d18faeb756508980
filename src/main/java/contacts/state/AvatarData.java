/*
 * Groups an avatar's Drawable, a visibility flag, a DataSource and a label into one immutable
 * value, all set in the constructor.
 */
package contacts.state;

import android.graphics.drawable.Drawable;

import app.scope.DataSource;

public final class AvatarData {

  public final Drawable icon;
  public final DataSource info;
  public final String label;

  public final boolean visible;

  public AvatarData(Drawable icon, boolean visible, DataSource info, String label) {
    super();
    this.icon = icon;
    this.visible = visible;
    this.info = info;
    this.label = label;
  }
  
}
