/*
 * Tracks progress through a fixed list of uploads, using the count of collected results as the
 * index of the next file.
 */
package com.cydeto.yyjapanese.model;

import java.util.ArrayList;
import java.util.List;

public class FileUploadHelper {
    public final List<FileUpload> uploadPaths = new ArrayList<>();
    public final List<String> resultUrls = new ArrayList<>();

    public FileUploadHelper(List<FileUpload> files) {
        uploadPaths.addAll(files);
    }

    /**
     * Only call while uploads remain. With 3 files and 2 results it returns index 2; with 3
     * results the get throws IndexOutOfBoundsException.
     */
    public FileUpload getFileUpload() {
       return uploadPaths.get(resultUrls.size());
    }

    public void addResultUrl(String url) {
        resultUrls.add(url);
    }

    public boolean isAllUploadsCompleted() {
        return resultUrls.size() >= uploadPaths.size();
    }
}
