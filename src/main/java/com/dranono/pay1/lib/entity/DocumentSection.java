package com.dranono.pay1.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a service registration: a title and the section types the user can choose from
 * (e.g. any one of several address proofs), each a group of documents.
 */
public class DocumentSection implements Parcelable {

    private String title;
    private int position;
    private String note;
    private List<SectionType> sectionTypes = new ArrayList<>();

    public DocumentSection(String title, int position, String note) {
        this.title = title;
        this.position = position;
        this.note = note;
    }

    public String getTitle() {
        return title;
    }

    /** The step's place in the registration, from 0. */
    public int getPosition() {
        return position;
    }

    public List<SectionType> getSectionTypes() {
        return sectionTypes;
    }

    /** The step's note to the user, or null. */
    public String getNote() {
        return note;
    }

    /** True when one of the choices is fully verified. */
    public boolean isVerified() {
        return getVerifiedSection() != null;
    }

    /** The first choice whose documents are all verified, or null. */
    public SectionType getVerifiedSection() {
        for (SectionType sectionType : sectionTypes) {
            if (!sectionType.getDocuments().isEmpty() && sectionType.isVerified()) {
                return sectionType;
            }
        }
        return null;
    }

    /** True when one of the choices has everything it needs, waiting to be verified. */
    public boolean isCompleted() {
        return getComplitedSection() != null;
    }

    /** The first choice that has everything it needs, or null. */
    public SectionType getComplitedSection() {
        for (SectionType sectionType : sectionTypes) {
            if (sectionType.isValid()) {
                return sectionType;
            }
        }
        return null;
    }

    public boolean isRejected() {
        for (SectionType sectionType : sectionTypes) {
            if (sectionType.isRejected()) {
                return true;
            }
        }
        return false;
    }

    /** The reviewers' comments on the documents, one a line. */
    public String getDocComment() {
        StringBuilder comments = new StringBuilder();
        for (SectionType sectionType : sectionTypes) {
            for (String comment : sectionType.getDocComment()) {
                comments.append(comments.length() > 0 ? "\n" : "").append(comment);
            }
        }
        return comments.toString();
    }

    /** True when there is only one choice, so no choice has to be made. */
    public boolean isSingleDocument() {
        return sectionTypes.size() == 1;
    }

    protected DocumentSection(Parcel in) {
        title = in.readString();
        position = in.readInt();
        note = in.readString();
        sectionTypes = in.createTypedArrayList(SectionType.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(position);
        dest.writeString(note);
        dest.writeTypedList(sectionTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DocumentSection> CREATOR = new Creator<DocumentSection>() {
        @Override
        public DocumentSection createFromParcel(Parcel in) {
            return new DocumentSection(in);
        }

        @Override
        public DocumentSection[] newArray(int size) {
            return new DocumentSection[size];
        }
    };
}
