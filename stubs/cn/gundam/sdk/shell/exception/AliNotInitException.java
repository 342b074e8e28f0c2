/* Stand-in of the UC game SDK (a sign-in service, not rebuilt here): thrown when a call comes before init. */
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {

    public AliNotInitException() {
        super("sdk not initialized");
    }
}
