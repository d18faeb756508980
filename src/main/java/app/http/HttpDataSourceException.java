package app.http;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

import strings.AsciiText;

/**
 * Thrown when an error is encountered while reading data over HTTP.
 */
public class HttpDataSourceException extends DataSourceException {

  /** Creates a new instance of type 1. */
  public HttpDataSourceException() {
    super(2008);
    this.type = 1;
  }

  /**
   * The type of operation that generated the error.
   */
  public final int type;

  public static HttpDataSourceException createFromIOException(IOException e, int type) {
    String message = e.getMessage();
    int errorCode;
    // SocketTimeoutException extends InterruptedIOException, so the timeout test must come first
    // or timeouts would get 1004.
    if (e instanceof SocketTimeoutException) {
      errorCode = 2002;
    } else if (e instanceof InterruptedIOException) {
      errorCode = 1004;
    } else if (message != null
        && AsciiText.toLowerCase(message)
        .matches("cleartext.*not permitted.*")) {
      errorCode = 2007;
    } else {
      errorCode = 2001;
    }
    if (errorCode == 2007) {
      return new CleartextNotPermittedException(
          "Cleartext HTTP traffic not permitted. See"
              + " https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted",
          e,
          errorCode);
    }

    return new HttpDataSourceException(e, errorCode, type);
  }

  /**
   * Creates a new instance of the given type.
   *
   * @param cause The error cause.
   * @param errorCode The error code.
   * @param type The type of operation that generated the error.
   */
  public HttpDataSourceException(IOException cause, int errorCode, int type) {
    // Code 2000 becomes 2001 only for type 1; other types keep 2000.
    super(cause, errorCode == 2000
            && type == 1
        ? 2001
        : errorCode);
    this.type = type;
  }

  /**
   * Creates a new instance of type 1.
   *
   * @param message The detail message.
   * @param cause The error cause.
   * @param errorCode The error code.
   */
  public HttpDataSourceException(
      String message, IOException cause, int errorCode) {
    // The type is always 1 here, so 2000 always becomes 2001.
    super(message, cause, errorCode == 2000
        ? 2001
        : errorCode);
    this.type = 1;
  }
}
