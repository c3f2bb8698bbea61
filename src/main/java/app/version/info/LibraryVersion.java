/*
 * Immutable pair of a library name and its version with value equality, a hash that mixes both
 * fields, and a readable toString; VersionHeader joins these pairs into header text.
 */
package app.version.info;

/**
 * Represents the name and version of a library.
 */
public final class LibraryVersion {
  public final String libraryName;
  public final String version;
  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only version is null-checked here; libraryName is stored as given.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
    }
    return false;
  }
  public int hashCode() {
    // The hash starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in that
    // field's hash, so equal pairs always give equal hashes, as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }
  public String toString() {
    StringBuilder stringObj = new StringBuilder();
    stringObj.append("LibraryVersion{");
    stringObj.append("libraryName=").append(libraryName);
    stringObj.append(", version=").append(version);
    stringObj.append("}");
    return stringObj.toString();
  }
}
