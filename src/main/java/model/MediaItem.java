package model;

/**
 * One History row: the scan's type as title, its value as subtitle and content, and its key.
 */
public final class MediaItem {
    public final String title;
    public final String subtitle;
    public final String content;
    public final int key;

    public MediaItem(String type, String value, int key) {
        this.title = type;
        this.subtitle = value;
        this.content = value;
        this.key = key;
    }
}
