package com.priladex.kbb.ui.message.bean;

/**
 * One item of the /kindergarten/message response.
 */
public class MessageInteractionBean {
}
