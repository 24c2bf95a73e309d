// Stand-in for Google Play services' internal supplier interface (a measurement-SDK interface under a
// scrambled name): the same interface as fe.k2_2, one value on request.
package measurement

typealias ResultSupplier = fe.k2_2
