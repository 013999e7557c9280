/*
 * Carries an error code and message read from the JSON keys ErrorCode and ErrorMessage; as a
 * Throwable it can be thrown or passed wherever failures are expected.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ErrorResponse extends Throwable {
    @SerializedName("ErrorCode")
    @Nullable
    public String errorCode;

    @SerializedName("ErrorMessage")
    @Nullable
    public String errorMessage;

    public ErrorResponse(@Nullable String errorCode, @Nullable String errorMessage) {
        this.errorCode=errorCode;
        this.errorMessage=errorMessage;
    }

    public ErrorResponse() {
    }
}
