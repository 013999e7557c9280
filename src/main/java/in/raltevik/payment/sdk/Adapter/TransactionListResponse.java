package in.raltevik.payment.sdk.Adapter;

/**
 * An entry of the home screen's transaction menu: icon and text.
 */
public class TransactionListResponse {
    private int image;
    private String text;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
