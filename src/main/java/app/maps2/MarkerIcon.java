/*
 * Value pair of an lf.b_2 icon descriptor and a float anchorU, as returned by
 * MarkerIconFactory.createMarkerIcon, compared by both fields.
 */
package app.maps2;

public final class MarkerIcon
{
  public final float anchorU;
  public final lf.b_2 icon;

  public MarkerIcon(lf.b_2 icon, float anchorU)
  {
    this.icon = icon;
    this.anchorU = anchorU;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;

    if ((other instanceof MarkerIcon))
    {
      MarkerIcon that = (MarkerIcon)other;
      boolean thisEqualsOther;
      // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f; icon must be non-null,
      // because equals and hashCode call its methods.
      if ((icon.equals(that.icon)) && (Float.compare(anchorU, that.anchorU) == 0))
        thisEqualsOther = true;

      else
        thisEqualsOther = false;

      return thisEqualsOther;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Float.hashCode agrees with Float.compare, so MarkerIcons that are equal also hash alike.
    return Float.hashCode(anchorU) + (31 * icon.hashCode());
  }

  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder("MarkerIcon(icon=");
    sb.append(icon);
    sb.append(", anchorU=");
    sb.append(anchorU);
    sb.append(")");
    return sb.toString();
  }
}
