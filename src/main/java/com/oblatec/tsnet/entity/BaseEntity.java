package com.oblatec.tsnet.entity;

/** The backend's answer envelope: status "1001" means success, msg/code explain a failure, rst carries the data. */
public class BaseEntity<T> {
    private String status;
    private String msg;
    private String code;
    private T rst;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public T getRst() { return rst; }
    public void setRst(T rst) { this.rst = rst; }
}
