package com.pelratra.cosimApp.casicCloudManufacture.dto;

import java.io.File;

/**
 * One picture to upload: the file sent as the multipart part and its local path.
 */
public class PicDTO {
    private File file;
    private String imagepath;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }
}
