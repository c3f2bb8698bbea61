/*
 * Holds header text built once from a fixed set of versions plus the shared holder whose set may
 * grow later; getHeaderValue appends whatever that holder contains at call time.
 */
package app.version.info;

import java.util.Iterator;
import java.util.Set;

public final class VersionHeader {
  public final String headerValue;
  public final MultiTypeHolder storage;
  public VersionHeader(Set<LibraryVersion> versions, MultiTypeHolder storage) {
    this.headerValue = joinVersions(versions);
    this.storage = storage;
  }
  /**
   * Formats each entry as name/version, separated by single spaces with none trailing, in the
   * set's iteration order; {a 1, b 2} gives "a/1 b/2" and an empty set gives "".
   */
  public static String joinVersions(Set<LibraryVersion> versionSet) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersion> iterator = versionSet.iterator();
    while (iterator.hasNext()) {
      LibraryVersion version = iterator.next();
      builder.append(version.libraryName).append('/').append(version.version);
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }
  public String getHeaderValue() {
    // Read on every call, so versions added to the holder after construction are included.
    Set<LibraryVersion> flags = storage.snapshot();

    if (flags.isEmpty()) {
      // Nothing extra registered, just return the base header
      return headerValue;
    } else {
      // Append the registered versions at the end
      return headerValue + ' ' + joinVersions(flags);
    }
  }
}
