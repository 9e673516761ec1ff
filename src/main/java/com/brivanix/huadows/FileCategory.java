/*
 * A value holder pairing a category name with its files.
 */
package com.brivanix.huadows;

import java.io.File;
import java.util.List;

/**
 * One category of the storage scan: its name and the files sorted into it.
 */
public class FileCategory {
    private final String name;
    private final List<File> files;

    public FileCategory(String name, List<File> files) {
        this.name = name;
        // The list is kept by reference, and getFiles returns that same list, so changes made
        // through either are seen by both.
        this.files = files;
    }

    public String getName() {
        return name;
    }

    public List<File> getFiles() {
        return files;
    }
}
