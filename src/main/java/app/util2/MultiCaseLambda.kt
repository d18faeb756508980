/*
 * Acts as a single-argument function whose behaviour is chosen by caseId, with captured holding
 * the context object that the chosen case needs. Each case casts captured and the argument to its
 * own types and either returns a computed value or performs side effects and returns Unit. So a
 * caseId must be paired with a captured object of the matching type, or invoke throws
 * ClassCastException. The cases share no state beyond these two fields. Case 3 builds fresh case-3
 * instances over the same captured holder to walk nested nodes.
 */
package app.util2

import adsmeasurement.MeasurementApi
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.os.CancellationSignal
import binary.MemberAnnotationVisitor
import binary.MemberAnnotations
import binary.MemberSignature
import bundle.IntentBundle
import collect.CollectionSizes
import collect.CollectionUtils
import collect.EmptyCollection
import collect.Maps
import color.RgbInput
import colorspace.ColorSpace2
import colorspace.ColorSpaces
import config.ConfigHolder
import declarations.CallableDeclaration
import declarations.TypeParameterDeclaration
import descriptors.ClassDescriptor
import descriptors.ValueParameterDescriptor
import app.dispatch.LambdaDispatcher
import errors.ErrorReporter
import functions.UnaryFunction
import graphics.ColorMath
import graphics.ColorValue
import graphics.DrawScope
import graphics.GraphicsLayerState
import holder.ContextHolder
import holders.ValueHolder
import jvmclass.ClassMapping
import kotlin.jvm.internal.Lambda
import kotlinclass.ReflectAnnotationSource
import kotlinclass.ReflectClass
import loader.AnnotationLoader
import names.Identifier
import names.SpecialNames
import nodes.FlowSink
import nodes.NodeUtils
import nodes.TraversalResult
import projection.ProjectionAdjuster
import reflectjava.ReflectClassifierType
import reflectjava.ReflectDescriptors
import reflectjava.ReflectJavaClass
import reflectjava.ReflectMethod
import reflectjava.ReflectValueParameter
import resolution.ResolveComponents
import resolve.ResolveHelpers
import scopes.ClassInfo
import scopes.ClassInfoCopy
import scopes.MemberFilterScope
import semantics.PropertyEntry
import semantics.PropertyReceiver
import semantics.PropertySetters
import sets.SetOps
import singletons.SingletonLists
import support.ReflectBase
import supply.FloatSupplier
import tree.TreeNode
import typeannotations.TypeAnnotationEntry
import typeparams.TypeParameterCollector
import types.BoundedType
import types.KotlinType
import types.SimpleType
import types.Substitutor
import types.TypeArgument
import types.TypeIntersection
import types.TypeList
import types.TypeMapping
import types.TypeParameterOwner
import types.TypeProjection
import types.TypeProjections
import types.TypeSubstitutor
import typesystem.TypeSystemOps
import typesystem.VisitorContext
import typing.RawFlexibleType
import typing.ResolverComponents
import typing.TypeContext
import ui.PaddingValues
import visitors.MethodAnnotationVisitor
import java.lang.reflect.Method
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

/**
 * Single-argument function whose behaviour is selected by [caseId].
 */
class MultiCaseLambda(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), UnaryFunction {

    /**
     * Keeps only the descriptor as captured and fixes caseId 4, so invoking the result forces that
     * descriptor. The components, type and context arguments are not stored.
     */
    constructor(
        descriptor: ClassDescriptor,
        components: ResolverComponents,
        type: SimpleType,
        context: TypeContext
    ) : this(descriptor, 4)

    /**
     * The cast for a case happens only when invoke runs, not at construction. Ids 0 through 19
     * each have a branch, and any other id increments the captured bundle's counter and returns
     * its previous value.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Case 15 applies the captured entry's value to the received property receiver through
        // PropertySetters and returns Unit.
        15 -> {
            val ops = p1 as PropertyReceiver
            val msg = captured as PropertyEntry
            PropertySetters.apply(ops, msg.value)
            Unit
        }
        // Case 14 looks up the parameter at the captured descriptor's index in the given callable
        // and returns that parameter's type. An index outside the callable's parameter list
        // throws.
        14 -> ((p1 as CallableDeclaration).valueParameters()[(captured as ValueParameterDescriptor).index] as ValueParameterDescriptor).getType()
        12 -> {
            // Case 12 cancels the captured signal only when a non-null Throwable arrives. A null
            // argument leaves the signal untouched.
            if (p1 as Throwable? != null) (captured as CancellationSignal).cancel()
            Unit
        }
        // Case 1 accepts a member only when the scope's filter accepts it and it is not an
        // interface redeclaration of equals, hashCode or toString.
        1 -> {
            val tree = p1 as ReflectMethod
            val accepted = ((captured as MemberFilterScope).filter as UnaryFunction).invoke(tree) as Boolean
            var result = false
            if (accepted) {
                val declaringClass = (tree.member() as Method).declaringClass
                // Interface methods that only redeclare equals, hashCode or toString are rejected
                val isObjectMethod = if (declaringClass.isInterface) {
                    // Matching uses the name plus the parameter shape. For equals, the first
                    // parameter's classifier must be java.lang.Object, and hashCode and toString
                    // must take no parameters. For example, an interface method equals(String) is
                    // not treated as the Object method, so it stays accepted.
                    when (tree.name().asString()) {
                        "equals" -> {
                            // An equals with no parameters gives null here, so it does not count
                            // as the Object method.
                            val parameter = CollectionUtils.firstOrNull(tree.valueParameters()) as ReflectValueParameter?
                            val classifierType = parameter?.type as? ReflectClassifierType
                            if (classifierType == null) {
                                false
                            } else {
                                val classifier = classifierType.classifier
                                classifier is ReflectJavaClass && classifier.name().asString() == "java.lang.Object"
                            }
                        }
                        "hashCode" -> tree.valueParameters().isEmpty()
                        "toString" -> tree.valueParameters().isEmpty()
                        else -> false
                    }
                } else {
                    // Methods declared on classes are never excluded by this check, only by the
                    // filter.
                    false
                }
                if (!isObjectMethod) {
                    result = true
                }
            }
            result
        }
        // Case 11 copies the padding's transform values onto the scope. Only translationX is
        // multiplied by density, so the captured translation is scaled. For example, 4 at density
        // 2.5 becomes 10.
        11 -> {
            val sc = p1 as DrawScope
            val pv = captured as PaddingValues
            sc.setTranslationX(sc.density.densityValue() * pv.translationX)
            sc.setRotationX(pv.rotationX)
            sc.setRotationY(pv.rotationY)
            sc.setRotationZ(pv.rotationZ)
            sc.setCameraDistance(pv.cameraDistance)
            Unit
        }
        // Case 18 copies every layer property from the captured state onto the scope, in a fixed
        // order.
        18 -> {
            val sc = p1 as DrawScope
            val st = captured as GraphicsLayerState
            sc.setScaleX(st.scaleX)
            sc.setScaleY(st.scaleY)
            sc.setAlpha(st.alpha)
            sc.setTranslationX(st.translationX)
            // translationY and compositingStrategy are assigned directly rather than through
            // setters. So each value is compared first, and its bit (0x800 or 0x80000) is ORed
            // into mutatedFields only when the value differs. An unchanged value leaves the mask
            // as it was.
            if (sc.translationY != st.translationY) {
                sc.mutatedFields = sc.mutatedFields or 0x800
                sc.translationY = st.translationY
            }
            sc.setShadowElevation(st.shadowElevation)
            sc.setRotationX(st.rotationX)
            sc.setRotationY(st.rotationY)
            sc.setRotationZ(st.rotationZ)
            sc.setCameraDistance(st.cameraDistance)
            if (sc.compositingStrategy != st.compositingStrategy) {
                sc.mutatedFields = sc.mutatedFields or 0x80000
                sc.compositingStrategy = st.compositingStrategy
            }
            Unit
        }
        // Case 4 forces the captured descriptor and returns null. This is the case that the
        // secondary constructor builds.
        4 -> {
            ResolveHelpers.force(captured as ClassDescriptor)
            null
        }
        // Case 5 stores the processed supertypes in the holder's result. When the holder has no
        // supertypes, the substitutor's default supertype is used as a one-element list, or an
        // empty collection if there is no default.
        5 -> {
            val holder = p1 as TypeList
            val sub = captured as TypeSubstitutor
            // This call runs before the supertypes are read, and its return value is discarded.
            sub.declaration()
            var supertypes: Collection<*> = holder.supertypes
            if (supertypes.isEmpty()) {
                val defaultSupertype = sub.defaultSupertype()
                val collection = if (defaultSupertype != null) SingletonLists.of(defaultSupertype) else null
                supertypes = collection ?: EmptyCollection.INSTANCE
            }
            // processSupertypes takes a List, so a collection that is not a list is copied into
            // one first.
            val currentArguments = supertypes as? List<*>
            holder.result = sub.processSupertypes(currentArguments ?: CollectionUtils.toList(supertypes))
            Unit
        }
        // Case 6 refines every member type of the captured intersection, and its alternative,
        // against the context, then builds a type from the new intersection. When the intersection
        // has no types, changed stays false and the original intersection is used.
        6 -> {
            val ctx = p1 as VisitorContext
            val intersection = captured as TypeIntersection
            var changed = false
            val newTypes = ArrayList<KotlinType>(CollectionSizes.sizeOrDefault(intersection.types, 10))
            for (type in intersection.types) {
                newTypes.add(type.refine(ctx))
                changed = true
            }

            val newNullable = if (changed) {
                val nullable = intersection.alternative?.refine(ctx)
                // The LinkedHashSet keeps the refined types in their original order and folds any
                // that became equal into one.
                TypeIntersection(LinkedHashSet(newTypes)).also { it.alternative = nullable }
            } else {
                null
            } ?: intersection
            newNullable.createType()
        }
        // Case 17 walks the class's declared methods, constructors and fields and sends their
        // annotations through visitors keyed by member signature. It returns MemberAnnotations
        // built from the three maps. annotationDefaults is never filled here.
        17 -> {
            val builder = p1 as ReflectClass
            val factory = captured as AnnotationLoader
            val memberAnnotations = HashMap<Any?, Any?>()
            val propertyConstants = HashMap<Any?, Any?>()
            val annotationDefaults = HashMap<Any?, Any?>()
            val ctx = MemberAnnotationVisitor(factory, memberAnnotations, propertyConstants)
            (builder.klass as Class<*>).declaredMethods.forEach { method ->
                val name = Identifier.of(method.name)
                // The signature is the method name, then each parameter's descriptor inside
                // parentheses, then the return type's descriptor, each as rendered by
                // descriptorOf.
                val desc = buildString {
                    append('(')
                    method.parameterTypes.forEach { type ->
                        append(ReflectDescriptors.descriptorOf(type))
                    }
                    append(')')
                    append(ReflectDescriptors.descriptorOf(method.returnType))
                }
                val p = MemberSignature(name.asString() + desc)
                val visitor = MethodAnnotationVisitor(ctx, p)
                method.declaredAnnotations.forEach { annotation ->
                    ReflectBase.visitAnnotation(visitor, annotation)
                }
                method.parameterAnnotations.forEachIndexed { index, anns ->
                    anns.forEach { annotation ->
                        val annotationClass = ClassMapping.javaClassOf(ClassMapping.annotationClassOf(annotation))
                        // A null handler means the visitor declined that annotation, so its
                        // arguments are not visited.
                        val h = visitor.visitParameterAnnotation(index, ReflectDescriptors.classIdOf(annotationClass), ReflectAnnotationSource(annotation))
                        h?.let { ReflectBase.visitAnnotationArguments(it, annotation, annotationClass) }
                    }
                }
                // Each member's visitor is closed only after both its own annotations and its
                // parameter annotations have been visited.
                visitor.visitEnd()
            }
            (builder.klass as Class<*>).declaredConstructors.forEach { ctor ->
                val p = MemberSignature(SpecialNames.CONSTRUCTOR.asString() + buildString {
                    append('(')
                    ctor.parameterTypes.forEach { type ->
                        append(ReflectDescriptors.descriptorOf(type))
                    }
                    append(')')
                    append("V")
                })
                val visitor = MethodAnnotationVisitor(ctx, p)
                ctor.declaredAnnotations.forEach { annotation ->
                    ReflectBase.visitAnnotation(visitor, annotation)
                }
                ctor.parameterAnnotations.let { allAnns ->
                    if (allAnns.isNotEmpty()) {
                        // Parameters without annotation entries (such as synthetic ones) come first
                        val offset = ctor.parameterTypes.size - allAnns.size
                        allAnns.forEachIndexed { index, anns ->
                            anns.forEach { annotation ->
                                val annotationClass = ClassMapping.javaClassOf(ClassMapping.annotationClassOf(annotation))
                                // Adding the offset shifts annotation indexes onto the real
                                // parameter positions. For example, with 3 parameter types and 2
                                // annotation arrays the offset is 1, so annotation array 0 belongs
                                // to parameter 1.
                                val h = visitor.visitParameterAnnotation(index + offset, ReflectDescriptors.classIdOf(annotationClass), ReflectAnnotationSource(annotation))
                                h?.let { ReflectBase.visitAnnotationArguments(it, annotation, annotationClass) }
                            }
                        }
                    }
                }
                visitor.visitEnd()
            }
            (builder.klass as Class<*>).declaredFields.forEach { field ->
                val name = Identifier.of(field.name)
                val typeName = ReflectDescriptors.descriptorOf(field.type)
                // A field key is its name, a # sign and its type descriptor. This keeps field keys
                // apart from method keys, which use parentheses.
                val p = MemberSignature("${name.asString()}#$typeName")
                val info = ArrayList<Any?>()
                field.declaredAnnotations.forEach { annotation ->
                    val annotationClass = ClassMapping.javaClassOf(ClassMapping.annotationClassOf(annotation))
                    // Field annotations go straight to the loader, which collects results into
                    // info. A field gets a map entry only if at least one result was collected, so
                    // unannotated fields add nothing.
                    val h = (ctx.loader as AnnotationLoader).loadAnnotation(
                        ReflectDescriptors.classIdOf(annotationClass),
                        ReflectAnnotationSource(annotation),
                        info
                    )
                    h?.let { ReflectBase.visitAnnotationArguments(it, annotation, annotationClass) }
                }
                if (info.isNotEmpty()) {
                    (ctx.memberAnnotations as HashMap<Any?, Any?>)[p] = info
                }
            }
            MemberAnnotations(memberAnnotations, propertyConstants, annotationDefaults)
        }
        // Case 16 appends the supplier's next value to the list and always returns true.
        16 -> {
            val builder = p1 as MutableList<Float>
            val next = captured as FloatSupplier
            builder.add(next.invoke() as Float)
            true
        }
        // Case 19 ignores the argument and wraps the measurement manager for the captured context.
        // requireNonNull throws NullPointerException when get returns null.
        19 -> {
            val context = captured as Context
            val manager = MeasurementManager.get(context)
            MeasurementApi(Objects.requireNonNull(manager))
        }
        // Case 8 compares with equals, so a null argument matches only a null captured value.
        8 -> {
            p1 == captured
        }
        0 -> {
            // The identity check prints the owner itself as "(this)". A collection that contains
            // itself therefore renders without recursing into its own toString.
            if (p1 === (captured as OwnerCollection)) "(this)" else p1.toString()
        }
        // Case 9 clamps lightness to 0..1, both chroma components to -0.5..0.5 and alpha to 0..1.
        // It then packs them in the perceptual space and converts the result to the captured
        // space. For example, lightness 1.2 and chromaA -0.7 become 1 and -0.5.
        9 -> {
            val input = p1 as RgbInput
            val space = captured as ColorSpace2
            val r = input.lightness.coerceIn(0f, 1f)
            val g = input.chromaA.coerceIn(-0.5f, 0.5f)
            val b = input.chromaB.coerceIn(-0.5f, 0.5f)
            val a = input.alpha.coerceIn(0f, 1f)
            val value = ColorMath.pack(r, g, b, a, ColorSpaces.perceptual)
            ColorValue(ColorValue.convert(value, space))
        }
        10 -> {
            val sink = p1 as FlowSink
            (captured as LambdaDispatcher).invoke(sink)
            // finish runs after the dispatcher has handled the sink. If the dispatcher throws,
            // finish is skipped.
            sink.finish()
            Unit
        }
        // Case 7 computes a bound for a type argument's parameter. A parameter that is already
        // being visited gets the default bound, which stops the recursion. Otherwise the
        // parameters found in its default type are mapped to projections, and its upper bounds are
        // substituted with that mapping.
        7 -> {
            val renderer = p1 as TypeArgument
            val containingRenderer = captured as IntentBundle
            val projection = renderer.parameter
            val typeProjection = renderer.attributes
            val visitedTypeParameters = typeProjection.visitedParameters

            if (visitedTypeParameters != null && visitedTypeParameters.contains(projection.original())) {
                containingRenderer.defaultBound(typeProjection)
            } else {
                val defaultType = projection.defaultType()

                val newTypeParameters = LinkedHashSet<TypeParameterDeclaration>()
                TypeParameterCollector.collect(defaultType, defaultType, newTypeParameters, visitedTypeParameters)

                val capacity = Maps.capacityFor(CollectionSizes.sizeOrDefault(newTypeParameters, 10))
                // The map's initial capacity never drops below 16, even for a few parameters.
                val substitutionContext = LinkedHashMap<Any?, TypeProjection>(if (capacity < 16) 16 else capacity)
                for (newTypeParameter in newTypeParameters) {
                    // Parameters already being visited are not expanded again
                    val replacement = if (visitedTypeParameters != null && visitedTypeParameters.contains(newTypeParameter)) {
                        // A parameter that is already being visited is replaced by a star
                        // projection instead of being computed again.
                        TypeProjections.starFor(newTypeParameter, typeProjection)
                    } else {
                        val visited = typeProjection.visitedParameters
                        // Each nested computation gets a context whose visited set also holds the
                        // current parameter. So a parameter reachable from its own bound ends at a
                        // star projection or the default bound instead of recursing forever.
                        val newProjection = containingRenderer.computeProjection(
                            newTypeParameter,
                            TypeContext.copyDefault(
                                typeProjection,
                                0,
                                false,
                                if (visited != null) SetOps.plus(visited, projection) else SetOps.setOf(projection),
                                null,
                                47
                            )
                        )
                        ProjectionAdjuster.adjust(newTypeParameter, typeProjection, containingRenderer, newProjection)
                    }
                    substitutionContext[newTypeParameter.typeConstructor()] = replacement
                }

                val typeSubstitutor = TypeMapping(substitutionContext, 1)
                val substitutor = Substitutor(typeSubstitutor)
                val upperBounds = projection.getUpperBounds()
                val newBounds = containingRenderer.substituteBounds(substitutor, upperBounds, typeProjection)

                // Exactly one substituted bound is returned as the type. Several bounds are
                // reported as a state error and give null, and no bounds fall back to the default
                // bound.
                if (!newBounds.elements.isEmpty()) {
                    if (newBounds.elements.count == 1) {
                        CollectionUtils.first(newBounds) as KotlinType
                    } else {
                        ErrorReporter.stateError("Should only be one computed upper bound if no need to intersect all bounds")
                        null
                    }
                } else {
                    containingRenderer.defaultBound(typeProjection)
                }
            }
        }
        // Case 3 tells the traversal to skip the subtree of a detached node. For an attached node,
        // it first processes the pending next node with a new case-3 function over the same
        // holder, and visits that node's descendants only when the result is ContinueTraversal.
        3 -> {
            val nodeWrapper = p1 as TreeNode

            if (!nodeWrapper.element.isAttached) {
                TraversalResult.SkipSubtreeAndContinueTraversal
            } else {
                nodeWrapper.next?.let { inner ->
                    val builder = captured as ContextHolder
                    val lambda = MultiCaseLambda(builder, 3)
                    val r = lambda.invoke(inner)
                    if (r == TraversalResult.ContinueTraversal) {
                        NodeUtils.visitDescendants(inner, lambda)
                    }
                }
                // Clearing next and nextState means the pending node is processed at most once.
                nodeWrapper.next = null
                nodeWrapper.nextState = null
                TraversalResult.ContinueTraversal
            }
        }
        // Case 13 turns a type annotation entry into child entries, one per type parameter of the
        // type's constructor, each paired with its matching argument. It returns null when there
        // is no type, or when raw types are skipped and the type is raw flexible.
        13 -> {
            val entry = p1 as TypeAnnotationEntry
            val annotationDescriptor = entry.annotations
            val source = entry.type
            val config = captured as ConfigHolder
            var rawSource: RawFlexibleType? = null
            if (config.skipRawTypes && source != null) {
                val bound = TypeSystemOps.asBoundedType(source)
                if (bound != null) {
                    rawSource = if (bound is BoundedType) {
                        bound as? RawFlexibleType
                    } else {
                        ErrorReporter.argumentError(
                            ClassNameMessages.build(
                                kotlin.jvm.internal.x_2.a,
                                bound.javaClass,
                                StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(bound).append(", ")
                            )
                        )
                        null
                    }
                }
            }
            if (rawSource != null) {
                null
            } else if (source != null) {
                // A type that is not simple is replaced by the lower bound of its flexible form,
                // or by its simple view when there is no lower bound.
                var sourceClassifier = TypeSystemOps.asSimpleType(source)
                if (sourceClassifier == null) {
                    val bound = TypeSystemOps.asBoundedType(source)
                    sourceClassifier = if (bound != null) {
                        TypeSystemOps.lowerBound(bound) ?: TypeSystemOps.asSimpleType(source)!!
                    } else {
                        TypeSystemOps.asSimpleType(source)!!
                    }
                }

                val sourceParameters = TypeSystemOps.constructorOf(sourceClassifier)
                if (sourceParameters != null) {
                    val parameters: Iterable<*>? = if (sourceParameters is TypeParameterOwner) {
                        sourceParameters.getParameters()
                    } else {
                        ErrorReporter.argumentError(
                            ClassNameMessages.build(
                                kotlin.jvm.internal.x_2.a,
                                sourceParameters.javaClass,
                                StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(sourceParameters).append(", ")
                            )
                        )
                        null
                    }
                    val arguments: Iterable<*>? = if (source is KotlinType) {
                        source.arguments()
                    } else {
                        ErrorReporter.argumentError(
                            ClassNameMessages.build(
                                kotlin.jvm.internal.x_2.a,
                                source.javaClass,
                                StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(source).append(", ")
                            )
                        )
                        null
                    }
                    // Pairs each type parameter with the matching type argument
                    val parameterIterator = parameters!!.iterator()
                    val argumentIterator = arguments!!.iterator()
                    val list = ArrayList<TypeAnnotationEntry>(
                        Math.min(CollectionSizes.sizeOrDefault(parameters, 10), CollectionSizes.sizeOrDefault(arguments, 10))
                    )
                    // Iteration stops at the shorter of the two sequences, matching the list's
                    // capacity. For example, 2 parameters and 3 arguments give 2 entries.
                    while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                        val typeParameterId = parameterIterator.next()
                        val sourceTypeArgument = argumentIterator.next() as TypeProjection
                        val typeParameter = typeParameterId as TypeParameterDeclaration
                        // A star projection has no type, so its entry gets a null type and keeps
                        // the parent's annotations unmerged.
                        val newEntry = if (TypeSystemOps.isStarProjection(sourceTypeArgument)) {
                            TypeAnnotationEntry(null, annotationDescriptor, typeParameter)
                        } else {
                            val sourceType = TypeSystemOps.typeOf(sourceTypeArgument)
                            // For a real argument, the parent's annotations are merged with the
                            // argument type's own annotations through the resolve components'
                            // merger.
                            val target = ((config.components as ValueHolder).value as ResolveComponents)
                                .annotationMerger.merge(annotationDescriptor, sourceType.getAnnotations())
                            TypeAnnotationEntry(sourceType, target, typeParameter)
                        }
                        list.add(newEntry)
                    }
                    list
                } else {
                    null
                }
            } else {
                null
            }
        }
        // Case 2 returns a copy of the captured class info. The flag passed is true exactly when
        // the info has an outer value.
        2 -> {
            val holder = captured as ClassInfo
            ClassInfoCopy(
                holder.owner,
                holder,
                holder.storage,
                holder.outer != null,
                holder.options
            )
        }
        else -> ((captured as IntentBundle).counter as AtomicInteger).getAndIncrement()
    }
}
