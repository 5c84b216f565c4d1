/*
 * Save reply that adds nothing to the inherited status flag and message.
 */
package com.dranolin.onlineplay_.model;

public class SaveMethosResponse extends ResponseSignup {
}
