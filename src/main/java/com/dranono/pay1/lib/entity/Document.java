package com.dranono.pay1.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One document a service registration asks for: an image document (one or more pictures) or a
 * textual one (a value checked against a pattern). The server gives its label, name, type,
 * values, verification status (0 pending, 1 verified, 2 rejected) and comment; pictures picked on
 * the device wait in the local data until they are uploaded.
 */
public class Document implements Parcelable {

    /** A picture picked on the device for one slot of an image document. */
    public static class UploadData {
        public final String path;
        public final int type;
        private boolean uploaded;

        public UploadData(String path, int type) {
            this.path = path;
            this.type = type;
        }

        public boolean isUploaded() {
            return uploaded;
        }
    }

    private static final int PENDING = 0;
    private static final int VERIFIED = 1;
    private static final int REJECTED = 2;

    @SerializedName("label")
    private String label;
    @SerializedName("name")
    private String documentName;
    @SerializedName("type")
    private String type;
    @SerializedName("is_mandatory")
    private int isMandatory;
    @SerializedName("max_count")
    private int maxCount = 1;
    @SerializedName("value")
    private String[] value;
    @SerializedName("status")
    private int status;
    @SerializedName("comment")
    private String comment;
    @SerializedName("form")
    private String form;
    @SerializedName("regex")
    private String regex;
    @SerializedName("service_id")
    private String serviceId;

    private transient Map<Integer, UploadData> localData = new LinkedHashMap<>();

    public String getLabel() {
        return label;
    }

    public String getDocumentName() {
        return documentName;
    }

    public boolean isImage() {
        return "image".equalsIgnoreCase(type);
    }

    public boolean isTextual() {
        return "textual".equalsIgnoreCase(type);
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String[] getValue() {
        return value;
    }

    public void setValue(String[] value) {
        this.value = value;
    }

    /** The picture of slot {@code index}, or "" when there is none. */
    public String getImageValue(int index) {
        return value != null && index < value.length && value[index] != null ? value[index] : "";
    }

    public String getTextualValue() {
        return getImageValue(0);
    }

    public String getComment() {
        return comment;
    }

    public String getForm() {
        return form;
    }

    public boolean hasForm() {
        return form != null && !form.isEmpty();
    }

    public String getServiceId() {
        return serviceId;
    }

    public boolean isVerified() {
        return status == VERIFIED;
    }

    public boolean isRejected() {
        return status == REJECTED;
    }

    public boolean isPending() {
        return status == PENDING;
    }

    public Map<Integer, UploadData> getLocalData() {
        if (localData == null) {
            localData = new LinkedHashMap<>();
        }
        return localData;
    }

    /** The local pictures have been sent: the document now waits for verification. */
    public void setUploaded() {
        for (UploadData data : getLocalData().values()) {
            data.uploaded = true;
        }
        status = PENDING;
    }

    /** A textual value is valid when it is given (or optional and empty) and matches the pattern. */
    public boolean isValid() {
        String text = getTextualValue();
        if (text.isEmpty()) {
            return isMandatory != 1;
        }
        return regex == null || regex.isEmpty() || text.matches(regex);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Document)) {
            return false;
        }
        Document other = (Document) o;
        return label != null ? label.equals(other.label) : other.label == null;
    }

    @Override
    public int hashCode() {
        return label != null ? label.hashCode() : 0;
    }

    protected Document(Parcel in) {
        label = in.readString();
        documentName = in.readString();
        type = in.readString();
        isMandatory = in.readInt();
        maxCount = in.readInt();
        value = in.createStringArray();
        status = in.readInt();
        comment = in.readString();
        form = in.readString();
        regex = in.readString();
        serviceId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(documentName);
        dest.writeString(type);
        dest.writeInt(isMandatory);
        dest.writeInt(maxCount);
        dest.writeStringArray(value);
        dest.writeInt(status);
        dest.writeString(comment);
        dest.writeString(form);
        dest.writeString(regex);
        dest.writeString(serviceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return documentName + " " + Arrays.toString(value);
    }

    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };
}
