package com.melletra.pay1.noncore.travel

/**
 * The IRCTC ticket report: the tickets of the chosen period.
 */
data class TicketList(val tickets: ArrayList<Tickets>)
