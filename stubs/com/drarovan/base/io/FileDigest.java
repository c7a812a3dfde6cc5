// Stand-in for the maker's base library (com.drarovan.base.io), which can't be had: only what this project calls.
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Digests of files. */
public final class FileDigest {
    private FileDigest() {
    }

    public static byte[] md5(File file) throws IOException {
        try {
            return MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
