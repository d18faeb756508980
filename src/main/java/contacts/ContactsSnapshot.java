/*
 * Couples a name with ServiceOptions. The constructor's ArrayList argument is not kept in any
 * field.
 */
package contacts;

import java.util.ArrayList;

import playservices.ServiceOptions;

public final class ContactsSnapshot {

  public final String name;
  public final ServiceOptions options;

  public ContactsSnapshot(String name, ServiceOptions options, ArrayList o) {
    this.name = name;
    this.options = options;
  }
}
