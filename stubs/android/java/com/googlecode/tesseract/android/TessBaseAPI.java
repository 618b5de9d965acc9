// Stand-in for tess-two's TessBaseAPI (Tesseract OCR on Android; not served by any registry
// here): the picture goes to Debian's tesseract command (package tesseract-ocr) as a temporary PNG.
// The language data are those installed with the command, where the device reads them from the
// data path.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class TessBaseAPI {

    private String mLanguage;
    private File mImage;

    public boolean init(String datapath, String language) {
        mLanguage = language;
        // Always true, while tess-two gives false when the language data can't be loaded from the
        // data path.
        return true;
    }

    public void setImage(Bitmap bitmap) {
        try {
            mImage = File.createTempFile("tess", ".png");
            try (FileOutputStream out = new FileOutputStream(mImage)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getUTF8Text() {
        try {
            Process tesseract = new ProcessBuilder("tesseract", mImage.getPath(), "stdout", "-l", mLanguage)
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            tesseract.waitFor();
            return text;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public void end() {
        mImage.delete();
    }
}
