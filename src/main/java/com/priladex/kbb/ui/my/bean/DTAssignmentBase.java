/*
 * Declares an empty public class with no fields or methods.
 */
package com.priladex.kbb.ui.my.bean;

public class DTAssignmentBase {}
