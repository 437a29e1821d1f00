/*
 * Models the SDK's error outcomes as one sealed family of Parcelable values that can be written
 * into and read back from an Android Parcel. The root has three direct branches: user
 * cancellation, a missing provider app, and an open UnexpectedException. Every parse and API error
 * descends from UnexpectedException, partly through ApiExceptionException and
 * UnexpectedApiExceptionException. Each type pairs writeToParcel with a CREATOR companion that
 * reads exactly what was written. Fixed-message types write a placeholder int, message-carrying
 * types write the message string, and one type writes an HTTP code from which its message is
 * rebuilt.
 */
package com.evtetra.sdk.base

import android.os.Parcel
import android.os.Parcelable

/**
 * EvteTraError implements only Parcelable and does not extend Throwable, so none of these types
 * can be thrown; they are handled as ordinary values. It is sealed, and its only direct subclasses
 * are ProcessCancelledByUserException, NotFoundProviderException and UnexpectedException. A when
 * over EvteTraError is therefore exhaustive with those three branches, while the open
 * UnexpectedException can still be subclassed further. The message is open so subclasses can
 * supply it either as a fixed constructor argument or as their own property.
 */
public sealed class EvteTraError(open val message: String?) : Parcelable {
    /**
     * Not a data class and with no equals override, so two instances compare by identity even
     * though their messages are identical.
     */
    public class ProcessCancelledByUserException : EvteTraError("Process cancelled by user") {
        /**
         * Zero declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The message is fixed by the constructor, so none of it is written. The int 1 is only a
         * placeholder that keeps write and read paired, and p1, the write flags, is unused.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }

        /**
         * Android locates a Parcelable's factory through a public static field named CREATOR;
         * naming the companion object CREATOR makes Kotlin emit that field on this class.
         */
        public companion object CREATOR : Parcelable.Creator<ProcessCancelledByUserException> {
            override fun createFromParcel(parcel: Parcel): ProcessCancelledByUserException {
                // Consumes the placeholder so the parcel position moves past exactly what
                // writeToParcel wrote; the value itself is discarded.
                parcel.readInt()
                // A fresh instance is built on every read, with the message coming from the
                // constructor rather than the parcel.
                return ProcessCancelledByUserException()
            }

            /**
             * Returns an array of the requested size with every slot null, for the framework to
             * fill when reading arrays of this type.
             */
            override fun newArray(size: Int): Array<ProcessCancelledByUserException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout and behaviour as ProcessCancelledByUserException: one placeholder int, a fixed
     * message, and identity equality.
     */
    public class NotFoundProviderException : EvteTraError("No installed provider app") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }

        public companion object CREATOR : Parcelable.Creator<NotFoundProviderException> {
            override fun createFromParcel(parcel: Parcel): NotFoundProviderException {
                parcel.readInt()
                return NotFoundProviderException()
            }

            override fun newArray(size: Int): Array<NotFoundProviderException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Open branch under which every parse and API error sits; subclasses that do not override
     * describeContents inherit its 0. The message defaults to the empty string, so
     * UnexpectedException() carries "" rather than null, while an explicit null is kept as null.
     */
    public open class UnexpectedException(
            override val message: String? = ""
    ) : EvteTraError(message), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            // Parcel.writeString accepts null, so a null message survives the round trip and
            // readString returns null for it.
            parcel.writeString(message)
        }

        public companion object CREATOR : Parcelable.Creator<UnexpectedException> {
            override fun createFromParcel(parcel: Parcel): UnexpectedException {
                // Always yields a plain UnexpectedException; a subclass keeps its own type only
                // when its own CREATOR is used to read it.
                return UnexpectedException(parcel.readString())
            }

            override fun newArray(size: Int): Array<UnexpectedException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Extends ApiExceptionException, so it is also an UnexpectedException. It overrides neither
     * writeToParcel nor describeContents, so it inherits the single message-string layout, which
     * its CREATOR reads back.
     */
    open class UnexpectedApiExceptionException(override val message: String?) : ApiExceptionException(message) {
        /**
         * Declaring its own CREATOR matters here. A lookup of the public static CREATOR field on a
         * class without one would find the superclass's field and rebuild an ApiExceptionException
         * instead.
         */
        companion object CREATOR : Parcelable.Creator<UnexpectedApiExceptionException> {
            override fun createFromParcel(parcel: Parcel): UnexpectedApiExceptionException {
                return UnexpectedApiExceptionException(parcel.readString())
            }

            override fun newArray(size: Int): Array<UnexpectedApiExceptionException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Replaces the inherited string write with a placeholder int because its message is fixed. Its
     * CREATOR therefore reads an int, and the two sides must change together.
     */
    class NotFoundNetworkConstantException : UnexpectedApiExceptionException("Meta's ErrorCode not found in constants") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<NotFoundNetworkConstantException> {
            override fun createFromParcel(parcel: Parcel): NotFoundNetworkConstantException {
                parcel.readInt()
                return NotFoundNetworkConstantException()
            }

            override fun newArray(size: Int): Array<NotFoundNetworkConstantException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Sits directly under UnexpectedException, outside the API branch, so a when branch for
     * ApiExceptionException does not match it.
     */
    class NotFoundSessionIdException : UnexpectedException("Session ID not found") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<NotFoundSessionIdException> {
            override fun createFromParcel(parcel: Parcel): NotFoundSessionIdException {
                parcel.readInt()
                return NotFoundSessionIdException()
            }

            override fun newArray(size: Int): Array<NotFoundSessionIdException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its message is the empty string, not null; the placeholder int replaces the message string
     * it would otherwise write.
     */
    class ParseException : UnexpectedException("") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<ParseException> {
            override fun createFromParcel(parcel: Parcel): ParseException {
                parcel.readInt()
                return ParseException()
            }

            override fun newArray(size: Int): Array<ParseException?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * As a data class it derives equals, hashCode, toString and copy from message. Two
     * UnknowException values with the same message are therefore equal, unlike the plain
     * fixed-message classes, which compare by identity.
     */
    data class UnknowException(override val message: String?) : UnexpectedException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<UnknowException> {
            override fun createFromParcel(parcel: Parcel): UnknowException {
                return UnknowException(parcel.readString())
            }

            override fun newArray(size: Int): Array<UnknowException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Intermediate open type for errors tied to an API response, also extended by
     * UnexpectedApiExceptionException. It repeats UnexpectedException's one-string layout, and
     * each descendant either keeps it, swaps it for a placeholder int, or writes an HTTP code.
     */
    open class ApiExceptionException(
            override val message: String?,
    ) : UnexpectedException(message), Parcelable {
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ApiExceptionException> {
            override fun createFromParcel(parcel: Parcel): ApiExceptionException {
                // Always yields a plain ApiExceptionException, whatever subclass produced the
                // parcel.
                return ApiExceptionException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ApiExceptionException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Message-carrying API error whose text comes from whoever constructs it. The text is written
     * and read as one string, and equality compares it.
     */
    data class InternalServerErrorException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<InternalServerErrorException> {
            override fun createFromParcel(parcel: Parcel): InternalServerErrorException {
                return InternalServerErrorException(parcel.readString())
            }

            override fun newArray(size: Int): Array<InternalServerErrorException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fixed-message API error whose parcel holds only the placeholder int; on read the constructor
     * supplies the message again.
     */
    class NotFoundMetaException : ApiExceptionException("Meta object is null") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<NotFoundMetaException> {
            override fun createFromParcel(parcel: Parcel): NotFoundMetaException {
                parcel.readInt()
                return NotFoundMetaException()
            }

            override fun newArray(size: Int): Array<NotFoundMetaException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The message is derived from httpCode with String.format, so httpCode 500 gives Http code is
     * 500 but Error Message not found. As a data class its equality depends only on httpCode, and
     * copy(httpCode = 404) builds a new message naming 404.
     */
    data class NotFoundMetaMessageException(val httpCode: Int) : UnexpectedApiExceptionException(String.format("Http code is %d but Error Message not found", httpCode)) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the code is written, not the formatted text, since the constructor regenerates
            // the message from it.
            parcel.writeInt(httpCode)
        }

        companion object CREATOR : Parcelable.Creator<NotFoundMetaMessageException> {
            override fun createFromParcel(parcel: Parcel): NotFoundMetaMessageException {
                // Passing the read int to the constructor reproduces the same text; a parcel
                // written with 404 reads back as a value whose message names 404.
                return NotFoundMetaMessageException(parcel.readInt())
            }

            override fun newArray(size: Int): Array<NotFoundMetaMessageException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike NotFoundMetaException, this case has a meta object without an error code; the parcel
     * layout is the same placeholder int.
     */
    class NotFoundErrorCodeException : ApiExceptionException("Meta object is not null, but ErrorCode is null") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<NotFoundErrorCodeException> {
            override fun createFromParcel(parcel: Parcel): NotFoundErrorCodeException {
                parcel.readInt()
                return NotFoundErrorCodeException()
            }

            override fun newArray(size: Int): Array<NotFoundErrorCodeException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fixed-text counterpart of NotFoundBundleIdInServerException further down, which keeps
     * whatever text it is given.
     */
    class NotFoundBundleIdException : ApiExceptionException("Bundle ID not found") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<NotFoundBundleIdException> {
            override fun createFromParcel(parcel: Parcel): NotFoundBundleIdException {
                parcel.readInt()
                return NotFoundBundleIdException()
            }

            override fun newArray(size: Int): Array<NotFoundBundleIdException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every type from here to the end is a data class under ApiExceptionException that carries a
     * caller-supplied message. Each writes and reads exactly one string and compares equal only to
     * an instance of the same class with the same message.
     */
    data class NotFoundGeneralException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<NotFoundGeneralException> {
            override fun createFromParcel(parcel: Parcel): NotFoundGeneralException {
                return NotFoundGeneralException(parcel.readString())
            }

            override fun newArray(size: Int): Array<NotFoundGeneralException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class NotFoundNumberParseException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<NotFoundNumberParseException> {
            override fun createFromParcel(parcel: Parcel): NotFoundNumberParseException {
                return NotFoundNumberParseException(parcel.readString())
            }

            override fun newArray(size: Int): Array<NotFoundNumberParseException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * May hold null as well as any text, since the property is String? and writeString and
     * readString carry null through.
     */
    data class NotFoundBundleIdInServerException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<NotFoundBundleIdInServerException> {
            override fun createFromParcel(parcel: Parcel): NotFoundBundleIdInServerException {
                return NotFoundBundleIdInServerException(parcel.readString())
            }

            override fun newArray(size: Int): Array<NotFoundBundleIdInServerException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class NotFoundInvalidException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<NotFoundInvalidException> {
            override fun createFromParcel(parcel: Parcel): NotFoundInvalidException {
                return NotFoundInvalidException(parcel.readString())
            }

            override fun newArray(size: Int): Array<NotFoundInvalidException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class NotFoundClientDeviceIdException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<NotFoundClientDeviceIdException> {
            override fun createFromParcel(parcel: Parcel): NotFoundClientDeviceIdException {
                return NotFoundClientDeviceIdException(parcel.readString())
            }

            override fun newArray(size: Int): Array<NotFoundClientDeviceIdException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The Forbidden-prefixed types below share one layout, so after parcelling only the concrete
     * class tells them apart. Whoever writes them must record that class, as
     * Parcel.writeParcelable does with the class name, so the matching CREATOR is chosen on read.
     */
    data class ForbiddenClientKeyNotFoundException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ForbiddenClientKeyNotFoundException> {
            override fun createFromParcel(parcel: Parcel): ForbiddenClientKeyNotFoundException {
                return ForbiddenClientKeyNotFoundException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ForbiddenClientKeyNotFoundException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForbiddenSignatureMismathException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ForbiddenSignatureMismathException> {
            override fun createFromParcel(parcel: Parcel): ForbiddenSignatureMismathException {
                return ForbiddenSignatureMismathException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ForbiddenSignatureMismathException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForbiddenValidationTypeException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ForbiddenValidationTypeException> {
            override fun createFromParcel(parcel: Parcel): ForbiddenValidationTypeException {
                return ForbiddenValidationTypeException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ForbiddenValidationTypeException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForbiddenNumberBannedException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ForbiddenNumberBannedException> {
            override fun createFromParcel(parcel: Parcel): ForbiddenNumberBannedException {
                return ForbiddenNumberBannedException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ForbiddenNumberBannedException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForbiddenNoWaitingOtpValidationException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ForbiddenNoWaitingOtpValidationException> {
            override fun createFromParcel(parcel: Parcel): ForbiddenNoWaitingOtpValidationException {
                return ForbiddenNoWaitingOtpValidationException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ForbiddenNoWaitingOtpValidationException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Like its siblings it holds no code or count field; any detail must travel inside the message
     * text, since that is the only value written.
     */
    data class ForbiddenOtpPasswordInvalidException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ForbiddenOtpPasswordInvalidException> {
            override fun createFromParcel(parcel: Parcel): ForbiddenOtpPasswordInvalidException {
                return ForbiddenOtpPasswordInvalidException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ForbiddenOtpPasswordInvalidException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForbiddenMaxTryCountException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ForbiddenMaxTryCountException> {
            override fun createFromParcel(parcel: Parcel): ForbiddenMaxTryCountException {
                return ForbiddenMaxTryCountException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ForbiddenMaxTryCountException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForbiddenEncryptionRequiredException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ForbiddenEncryptionRequiredException> {
            override fun createFromParcel(parcel: Parcel): ForbiddenEncryptionRequiredException {
                return ForbiddenEncryptionRequiredException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ForbiddenEncryptionRequiredException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForbiddenNotFoundSuccessValidationException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ForbiddenNotFoundSuccessValidationException> {
            override fun createFromParcel(parcel: Parcel): ForbiddenNotFoundSuccessValidationException {
                return ForbiddenNotFoundSuccessValidationException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ForbiddenNotFoundSuccessValidationException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForbiddenExpiredValidationException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ForbiddenExpiredValidationException> {
            override fun createFromParcel(parcel: Parcel): ForbiddenExpiredValidationException {
                return ForbiddenExpiredValidationException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ForbiddenExpiredValidationException?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForbiddenApplicationNotFoundException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<ForbiddenApplicationNotFoundException> {
            override fun createFromParcel(parcel: Parcel): ForbiddenApplicationNotFoundException {
                return ForbiddenApplicationNotFoundException(parcel.readString())
            }

            override fun newArray(size: Int): Array<ForbiddenApplicationNotFoundException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * When matching, branches for these specific types must come before one for
     * ApiExceptionException or UnexpectedException. A when takes the first branch that matches,
     * and the broader types match these too.
     */
    data class InsufficientBalanceException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<InsufficientBalanceException> {
            override fun createFromParcel(parcel: Parcel): InsufficientBalanceException {
                return InsufficientBalanceException(parcel.readString())
            }

            override fun newArray(size: Int): Array<InsufficientBalanceException?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Any new subtype needs its own writeToParcel whose layout its own CREATOR reads in the same
     * order. A mismatch, such as writing an int and reading a string, leaves the parcel position
     * out of step with whatever follows.
     */
    data class LimitErrorException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object CREATOR : Parcelable.Creator<LimitErrorException> {
            override fun createFromParcel(parcel: Parcel): LimitErrorException {
                return LimitErrorException(parcel.readString())
            }

            override fun newArray(size: Int): Array<LimitErrorException?> {
                return arrayOfNulls(size)
            }
        }
    }
}
