/*
 * Maps integer response codes 0 to 3 to results. fromCode treats any code it does not recognise as
 * FAILURE, so an unknown code cannot be told apart from code 1.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum ResponseCode {

    SUCCESS(0),
    FAILURE(1),
    FAILURE_EMPTY_INPUT(2),
    USER_NOT_FOUND(3),

    ;

    private int code;

    public static ResponseCode fromCode(int code) {
        for (ResponseCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return FAILURE;
    }

    ResponseCode(int code) {
        this.code = code;
    }

}
