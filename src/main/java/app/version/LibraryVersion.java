/*
 * Immutable value pairing a library name with a version string; equality and hashing use both
 * fields, and the constructor throws NullPointerException("Null version") for a null version but
 * does not check the name.
 */
package app.version;

import kotlinx.coroutines.internal.n_2;

public final class LibraryVersion {
	public final String libraryName;

	public final String version;

	public LibraryVersion(String libraryName, String version) {
		this.libraryName = libraryName;
		if (version == null) {
			throw new NullPointerException("Null version");
		}
		this.version = version;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof LibraryVersion) {
			LibraryVersion libraryVersion = (LibraryVersion) o;
			return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes the two hashes with the constant 1000003: the name hash is XORed with it,
		// multiplied by it, and then XORed with the version hash.
		return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
	}

	@Override
	public final String toString() {
		return n_2.b(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
	}
}
