/*
 * Mutable holder of a tag, a length and a value, each stored exactly as given with getters and
 * setters. Nothing ties length to the value's size. toString renders, for example,
 * tag=[A],length=[2],value=[BC].
 */
package unnamed;

public class TlvItem{
    public int length;
    public String tag;
    public String value;
    public TlvItem(String tag, int length, String value){
        this.length = length;
        this.tag = tag;
        this.value = value;
    }
    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString(){
        return "tag=[" + tag+"]," + "length=["+length+"],value=["+ value+"]";
    }
}
