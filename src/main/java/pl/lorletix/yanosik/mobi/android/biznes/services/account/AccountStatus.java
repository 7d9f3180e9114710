/*
 * States of the business account; WAITING is the starting value.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

public enum AccountStatus {
    ACTIVE,
    INACTIVE,
    WAITING,
    CONNECTION_PROBLEM
}
