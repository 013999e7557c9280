/*
 * Holds a file's name, path, length and byte contents in public fields with matching getters and
 * setters; nothing ties fileLength to the array's size, so callers must set each value themselves.
 */
package com.dorvovan.common;

public class FileBean {

    public int fileLength;
    public byte[] fileData;
    public String fileName;
    public String filePath;

    public int getFileLength() {
        return this.fileLength;
    }

    /**
     * Returns the fileData byte array itself, not a length.
     */
    public byte[] getFileLengthByByte() {
        return this.fileData;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileLengthByByte(byte[] fileData) {
        this.fileData = fileData;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
