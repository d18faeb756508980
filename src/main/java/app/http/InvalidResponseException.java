package app.http;

import java.util.List;
import java.util.Map;

/** Thrown when an attempt to open a connection results in an unexpected response code. */
public final class InvalidResponseException extends HttpDataSourceException {

  /** The value of the invalid response code. */
  public final int responseCode;

  /**
   * headerFields is not kept. The code is always 2004 and the type always 1.
   */
  public InvalidResponseException(
      int responseCode,
      DataSourceException dataSourceException,
      Map<String, List<String>> headerFields) {
    super("Response code: " + responseCode, dataSourceException, 2004);
    this.responseCode = responseCode;
  }
}
