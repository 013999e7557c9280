/*
 * Groups the Document entries of one named section and answers questions about them. It reports
 * which entries are image or text fields, whether the section is verified or rejected, and whether
 * it holds enough input to submit. Equality rests on the name alone. The type is Parcelable and
 * writes the name, then the document list. Both isValid variants apply the same image rules. The
 * one taking a Context and a layout also copies the typed text of each form row into its Document,
 * shows toasts and sets field errors.
 */
package com.dranono.pay1.lib.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

import java.util.ArrayList;
import java.util.List;

public class SectionType implements Parcelable {

    /**
     * Starts empty so addDocument works on a new instance; the Parcel constructor replaces it with
     * the list it reads.
     */
    private List<Document> documents = new ArrayList<>();
    private String sectionName;

    public SectionType(){
        super();
    }

    public void addDocument(Document document){
        documents.add(document);
    }


    /**
     * Only sectionName is compared, so sections with the same name but different documents are
     * equal; a null name on this object throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        }

        if(!(o instanceof SectionType)){
            return false;
        }

        SectionType sectionType = (SectionType) o;


        return sectionName.equals(sectionType.sectionName);
    }

    /**
     * Skips comments that are null, empty or the literal text "null"; the order follows the
     * documents list.
     */
    public List<String> getDocComment() {
        List<String> strings = new ArrayList<>();
        for(Document document: documents){
            if(document.getComment() != null && !document.getComment().isEmpty() && !document.getComment().equals("null")){
                strings.add(document.getComment());
            }
        }
        return strings;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    /**
     * Only null forms are skipped; empty strings are kept.
     */
    public List<String> getForm() {
        List<String> strings = new ArrayList<>();
        for(Document document: documents){
            if(document.getForm() != null){
                strings.add(document.getForm());
            }
        }
        return strings;
    }

    public List<Document> getImageField() {
        List<Document> docs = new ArrayList<>();
        for(Document document: documents){
            if(document.isImage()){
                docs.add(document);
            }
        }
        return docs;
    }

    public String getSectionName() {
        return sectionName;
    }

    public List<Document> getTextualField() {
        List<Document> docs = new ArrayList<>();
        for(Document document: documents){
            if(document.isTextual()){
                docs.add(document);
            }
        }
        return docs;
    }

    /**
     * Looks at image fields only and returns the first verified one in list order, or null when
     * none is.
     */
    public Document getVerifiedDocument() {
        List<Document> imageFields = getImageField();
        for(Document document: imageFields){
            if(document.isVerified()){
                return document;
            }
        }
        return null;
    }

    public boolean isDocumentVerified() {
        List<Document> imageFields = getImageField();
        for(Document document: imageFields){
            if(document.isVerified()){
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the verified checks, this scans every document, text fields included.
     */
    public boolean isRejected() {
        for(Document document: documents){
            if(document.isRejected()){
                return true;
            }
        }
        return false;
    }

    /**
     * True only for exactly one image field; zero or several give false.
     */
    public boolean isSingleDocument(){
       return getImageField().size() == 1;
    }

    /**
     * A mandatory image with no value fails at once. If no image is mandatory, at least one
     * optional image needs local data or a value. Two empty optional images leave count 0 with
     * isConditional true, so this returns false; a section with no image fields fails the same
     * way. One filled mandatory image sets isConditional false and passes with count 0. Every text
     * field must then pass its own isValid, and values other than 0 or 1 are ignored.
     */
    public boolean isValid() {
        boolean flag = true;
        int count = 0;
        boolean isConditional = true;

        for(Document document: getImageField()){
            if (document.getIsMandatory() == 1 && (document.getValue() == null || document.getValue().length == 0)) {
               return false;
            } else if (document.getIsMandatory() == 1) {
                isConditional = false;
            } else if (document.getIsMandatory() == 0) {
                if (!document.getLocalData().isEmpty() || (document.getValue() != null && document.getValue().length > 0)) {
                    count++;
                }
            }
        }

        if(count == 0 && isConditional){
            return false;
        }

        for(Document document: getTextualField()){
            if(!document.isValid()){
                flag = false;
            }
        }

        return flag;
    }

    /**
     * Requires every document, image and text alike, to be verified; an empty section counts as
     * verified.
     */
    public boolean isVerified() {
        boolean flag = true;

        for(Document document: documents){
            if(!document.isVerified()){
                flag = false;
            }
        }
        return flag;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * Each child row must hold an EditText with id index whose tag is one of this section's
     * Documents. The typed text becomes that Document's single value, and the set call stores the
     * same object back at its own position.
     */
    public void setTextValue(LinearLayout view){
        for (int i = 0; i < view.getChildCount();i++){
            EditText editText = view.getChildAt(i).findViewById(R.id.index);
            Document document = (Document) editText.getTag();
            document.setValue(new String[]{editText.getText().toString()});
            int index = documents.indexOf(document);
            documents.set(index,document);
        }
    }

    @Override
    public String toString() {
        return sectionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The name is written before the list, and the Parcel constructor must read them in that
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sectionName);
        dest.writeTypedList(documents);
    }

    /**
     * Reads the name, then the list, matching writeToParcel; each Document is rebuilt through
     * Document.CREATOR.
     */
    public SectionType(Parcel in) {
        this.sectionName = in.readString();
        this.documents = in.createTypedArrayList(Document.CREATOR);
    }

    public static final Parcelable.Creator<SectionType> CREATOR = new Parcelable.Creator<SectionType>() {
        @Override
        public SectionType createFromParcel(Parcel source) {
            return new SectionType(source);
        }

        @Override
        public SectionType[] newArray(int size) {
            return new SectionType[size];
        }
    };

    /**
     * Unlike isValid(), a mandatory image that has local data but no value still passes here. Each
     * image failure shows a toast naming its cause and returns at once, before any text row is
     * read.
     */
    public boolean isValid(Context context,LinearLayout view) {
        boolean flag = true;
        int count = 0;
        boolean isConditional = true;

        for(Document document: getImageField()){
            if (document.getIsMandatory() == 1 && (document.getValue() == null || document.getValue().length == 0)
                    && document.getLocalData().isEmpty()) {
                Toast.makeText(context, document.getDocumentName() + " is required", Toast.LENGTH_LONG).show();
                return false;
            } else if (document.getIsMandatory() == 1) {
                isConditional = false;
            } else if (document.getIsMandatory() == 0) {
                if (!document.getLocalData().isEmpty() || (document.getValue() != null && document.getValue().length > 0)) {
                    count++;
                }
            }
        }

        if(count == 0 && isConditional){
            Toast.makeText(context, "At least one image is required", Toast.LENGTH_LONG).show();
            return false;
        }

        // Each child must be a TextInputLayout or the cast throws. Every row is checked even after
        // one fails, so all bad fields show an error, and rows that pass have any earlier error
        // cleared.
        for (int i = 0; i < view.getChildCount();i++){
            TextInputLayout textInputLayout = (TextInputLayout) view.getChildAt(i);
            EditText editText = textInputLayout.findViewById(R.id.index);
            Document document = (Document) editText.getTag();
            document.setValue(new String[]{editText.getText().toString()});
            boolean value = document.isValid();
            if(value){
                textInputLayout.setError(null);
            } else {
                textInputLayout.setError(context.getString(R.string.invalid_value));
            }
            if(!value){
                flag = false;
            }
        }
        return flag;
    }
}
