/*
 * Holds a verification-code reply: a message, a mobile string, a validate string and an int code.
 */
package com.pririmex.sro.bdd.bean;

public class VerifyCodeBean {

    public String message;
    public String mobile;
    public String validate;
    public int code;
}
