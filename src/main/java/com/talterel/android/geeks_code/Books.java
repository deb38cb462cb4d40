package com.talterel.android.geeks_code;

/**
 * One entry of a book collection: its title, icon drawable, download URL and size label.
 */
public class Books {

    private String title;
    private int image;
    private String url;
    private String size;

    /**
     * No argument is checked; a null title, url or size is kept as given.
     */
    public Books(String title, int image, String url, String size) {
        this.title = title;
        this.image = image;
        this.url = url;
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getSize() {
        return size;
    }
}
