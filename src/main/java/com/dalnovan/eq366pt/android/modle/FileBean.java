/*
 * Pairs a File with an int length so both travel together; the bean is Serializable, and
 * java.io.File is Serializable as well.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.File;
import java.io.Serializable;

public class FileBean implements Serializable {
    private File file;        //文件
    /**
     * An int, so lengths above 2147483647 bytes do not fit; File.length() returns a long and needs
     * a cast.
     */
    private int fileLength;    //文件长度

    public File getFile() {
        return file;
    }

    public int getFileLength() {
        return fileLength;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }
}
