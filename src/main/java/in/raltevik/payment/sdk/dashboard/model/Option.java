package in.raltevik.payment.sdk.dashboard.model;

/**
 * One action under a dashboard menu; its id names the transaction it starts.
 */
public class Option {
    private final int imageResId;
    private final String id;
    private final String name;

    public Option(int imageResId, String id, String name) {
        this.imageResId = imageResId;
        this.id = id;
        this.name = name;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
