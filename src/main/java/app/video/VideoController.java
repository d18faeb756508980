package app.video;

/** Home's camera screen's controller (app.display.OrientationController) under the name the compiled Home holds it by. */
public interface VideoController {
}
