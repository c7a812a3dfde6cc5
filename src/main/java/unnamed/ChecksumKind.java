package unnamed;

/** The checksum kind of a file: MD5, or none for the null file. */
enum ChecksumKind { MD5, None }
