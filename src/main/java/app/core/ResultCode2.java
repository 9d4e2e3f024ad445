package app.core;

public class ResultCode2 {
    private final int code;

    public ResultCode2(int i) {
        this.code = i;
    }

    public int getCode() {
        return this.code;
    }
}
