/* Stand-in of the UC game SDK (a sign-in service, not rebuilt here): thrown when no Activity is given. */
package cn.gundam.sdk.shell.exception;

public class AliLackActivityException extends Exception {

    public AliLackActivityException() {
        super("activity is null");
    }
}
