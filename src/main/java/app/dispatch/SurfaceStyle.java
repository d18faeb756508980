package app.dispatch;

/**
 * Declaration order fixes ordinal(): Filled is 0 and Outlined is 1.
 */
public enum SurfaceStyle {
   Filled,
   Outlined;
}
