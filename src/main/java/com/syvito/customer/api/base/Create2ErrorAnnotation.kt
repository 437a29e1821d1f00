/*
 * Declares an empty marker class implementing Annotation, passed to create2's converter lookup.
 */
package com.syvito.customer.api.base

class Create2ErrorAnnotation : Annotation
