package com.syvito.customer.main.book

/**
 * Starts the table reservation of the given fragment.
 */
internal class BookATableFragmentOnViewCreatedClosure1x1(private val fragment: BookATableFragment) : () -> Unit {

    override fun invoke() {
        fragment.reservationsBook()
    }
}
