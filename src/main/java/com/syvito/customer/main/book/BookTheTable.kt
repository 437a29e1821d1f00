package com.syvito.customer.main.book

/**
 * Starts the table reservation of the given fragment.
 */
internal class BookTheTable(private val fragment: BookATableFragment) : () -> Unit {

    /**
     * Holds the fragment, so keep it no longer than that fragment.
     */
    override fun invoke() {
        fragment.reservationsBook()
    }
}
