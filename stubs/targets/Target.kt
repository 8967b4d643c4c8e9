// Stand-in for an image-load target type (a type only).
package targets

interface Target
