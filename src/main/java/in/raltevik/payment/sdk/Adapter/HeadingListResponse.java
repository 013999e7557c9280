package in.raltevik.payment.sdk.Adapter;

/**
 * A heading of the home screen's payment menus: icon, text and whether it is selected ("True").
 */
public class HeadingListResponse {
    private int image;
    private String text;
    private String isSelected = "False";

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

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }
}
