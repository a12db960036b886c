/*
 * One method, bookTicket, which takes three strings and then an integer named flight.
 */
package com.zennerel.client.mvp.contract;

public interface TicketView {

    void bookTicket(String advId, String aType, String type, int flight);
}
