/*
 * Factory that wraps a message into a new java.nio FileSystemException.
 */
package unnamed;

import java.nio.file.FileSystemException;

public final class FileSystemExceptions {
    public static FileSystemException newException(String msg) {
        return new FileSystemException(msg);
    }
}
